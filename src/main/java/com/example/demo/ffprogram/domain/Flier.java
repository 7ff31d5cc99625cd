/*
 * Models a programme member, with its tier and optional contact details, as a mutable bean that is
 * serialized to JSON.
 */
package com.example.demo.ffprogram.domain;

public class Flier {

	/**
	 * The programme's tiers in rising order; the Flier table stores the ordinal.
	 */
	public enum Level {
		BRONZE, SILVER, GOLD, PLATINUM
	}

	private long flierID;
	private String flierName;
	/**
	 * Serialized by name, so stored ordinal 2 reaches JSON as GOLD and 0 as BRONZE.
	 */
	private Level level;
	/**
	 * Null when the flier has no contact row; JSON then shows an empty contactInfo.
	 */
	private ContactInfo contactInfo;

	public long getFlierID() {
		return flierID;
	}

	public void setFlierID(long flierID) {
		this.flierID = flierID;
	}

	public String getFlierName() {
		return flierName;
	}

	public void setFlierName(String flierName) {
		this.flierName = flierName;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}
}
