/*
 * Reads ContactInfo rows over JDBC. setDataSource, called by Spring through @Autowired, builds the
 * JdbcTemplate and the row mapper, so it must run before getContactsForFlier. The mapper copies
 * five columns into a new ContactInfo. queryForObject needs exactly one row: with none it throws
 * EmptyResultDataAccessException, and with several it throws
 * IncorrectResultSizeDataAccessException.
 */
package com.example.demo.ffprogram.dao;

import com.example.demo.ffprogram.domain.ContactInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class ContactInfoDaoImpl implements ContactInfoDao {

	private JdbcTemplate template;
	private ContactInfoRowMapper mapper;
	
	private class ContactInfoRowMapper implements RowMapper<ContactInfo> {
		@Override
		public ContactInfo mapRow(ResultSet rs, int rowNum) throws SQLException {
			ContactInfo info = new ContactInfo();
			// getInt yields 0 for a SQL NULL contactid, and a column name the table lacks raises
			// SQLException.
			info.setContactId(rs.getInt("contactid"));
			info.setEmailAddress(rs.getString("email"));
			info.setHomePhone(rs.getString("homephone"));
			info.setMobilePhone(rs.getString("mobilephone"));
			info.setSmsNumber(rs.getString("sms"));
			return info;
		}
	}
	
	private Logger log = Logger.getLogger(ContactInfoDaoImpl.class);
	
	@Autowired
	public void setDataSource(DataSource ds) {
		template = new JdbcTemplate(ds);
		mapper = new ContactInfoRowMapper();
	}

	@Override
	public ContactInfo getContactsForFlier(long flierId) {
		log.debug("Getting contacts for flier: " + flierId);
		// flierId is bound to the placeholder, and FlierDaoImpl's row mapper swallows the no-row
		// exception thrown here.
		return template.queryForObject("SELECT * FROM ContactInfo WHERE flierId=?", mapper, flierId);
	}
}
