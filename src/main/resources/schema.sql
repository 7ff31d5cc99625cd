CREATE TABLE IF NOT EXISTS Flier (
	flierId BIGINT PRIMARY KEY,
	name VARCHAR(255),
	level INT
);

CREATE TABLE IF NOT EXISTS ContactInfo (
	contactId INT PRIMARY KEY,
	flierId BIGINT,
	email VARCHAR(255),
	homephone VARCHAR(255),
	mobilephone VARCHAR(255),
	sms VARCHAR(255)
);
