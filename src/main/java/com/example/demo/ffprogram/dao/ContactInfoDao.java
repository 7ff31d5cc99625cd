/*
 * Declares the lookup of a single contact record by its flier's id.
 */
package com.example.demo.ffprogram.dao;

import com.example.demo.ffprogram.domain.ContactInfo;

public interface ContactInfoDao {

	ContactInfo getContactsForFlier(long flierId);
}
