/*
 * Holds one flier's contact details as a mutable bean that Jackson serializes through its getters,
 * whether nested in a Flier or returned on its own.
 */
package com.example.demo.ffprogram.domain;

public class ContactInfo {

	/**
	 * Key of the contact row, expected in JSON as contactId, for example 10 for the first seeded
	 * flier.
	 */
	private int contactId;
	private String emailAddress;
	private String homePhone;
	private String mobilePhone;
	/**
	 * Filled from the sms column; the tests expect sms-2 here for flier 2.
	 */
	private String smsNumber;

	public int getContactId() {
		return contactId;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getSmsNumber() {
		return smsNumber;
	}

	public void setSmsNumber(String smsNumber) {
		this.smsNumber = smsNumber;
	}
}
