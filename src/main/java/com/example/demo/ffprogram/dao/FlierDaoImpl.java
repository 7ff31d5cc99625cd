package com.example.demo.ffprogram.dao;

import com.example.demo.ffprogram.domain.Flier;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository
public class FlierDaoImpl implements FlierDao {

	private JdbcTemplate template;
	private FlierRowMapper mapper;
	private ContactInfoDao contactDao;
	private Flier.Level[] levelValues;
	
	private class FlierRowMapper implements RowMapper<Flier> {
		@Override
		public Flier mapRow(ResultSet rs, int rowNum) throws SQLException {
			Flier flier = new Flier();
			long flierId = rs.getLong("flierId");
			// Each flier row runs one more query. A flier without a contact row keeps no contact
			// info; one with several fails the whole list.
			try {
				flier.setContactInfo( 
						contactDao.getContactsForFlier(flierId));
			}
			catch (EmptyResultDataAccessException e) {
				// Not rethrown: the controller would report this existing flier as not found.
			}
			flier.setFlierID(flierId);
			flier.setFlierName(rs.getString("name"));
			int levelOrdinal = rs.getInt("level");
			// The level column stores the enum ordinal. Reordering Flier.Level constants changes
			// what stored rows mean, and an out-of-range number throws
			// ArrayIndexOutOfBoundsException.
			flier.setLevel(levelValues[levelOrdinal]);
			return flier;
		}
	}
	
	@Autowired
	public void setContactInfoDao(ContactInfoDao contactDao) {
		this.contactDao = contactDao;
	}
	
	@Autowired
	public void setDataSource(DataSource ds) {
		template = new JdbcTemplate(ds);
		mapper = new FlierRowMapper();
		// values() returns a new array on every call, so it is cached once.
		levelValues = Flier.Level.values();
	}
	
	@Override
	public List<Flier> getAllFliers() {
		return template.query("SELECT * FROM Flier", mapper);
	}

	@Override
	public Flier getFlierById(Long id) {
		return template.queryForObject("SELECT * FROM Flier WHERE flierID=?", mapper, id);
	}
}
