/*
 * Exercises the flier and contact endpoints end to end through MockMvc against an in-memory H2
 * database. Before each test a hook inserts two fliers with one contact row each through
 * JdbcTemplate. The class-level transaction rolls each test back, so rows added in one test never
 * reach the next. The tests check status codes, the open CORS header, and JSON field names and
 * values.
 */
package com.example.demo.ffprogram;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:ffprogram")
@AutoConfigureMockMvc
@Transactional
class FlierControllerTest {

	@Autowired
	private MockMvc mvc;

	@Autowired
	private JdbcTemplate jdbc;

	@BeforeEach
	void insertFliers() {
		// Ada gets level 0 (BRONZE) and contact id 10; Ben gets level 2 (GOLD) and contact id 20.
		insertFlier(1, "Ada", 0, 10, "ada@example.com");
		insertFlier(2, "Ben", 2, 20, "ben@example.com");
	}

	private void insertFlier(long flierId, String name, int level, int contactId, String email) {
		jdbc.update("INSERT INTO Flier (flierId, name, level) VALUES (?, ?, ?)", flierId, name, level);
		// The phone fields are derived from the flier id, so flier 2 gets home-2, mobile-2 and
		// sms-2, which lets the assertions tell rows apart.
		jdbc.update("INSERT INTO ContactInfo (contactId, flierId, email, homephone, mobilephone, sms) VALUES (?, ?, ?, ?, ?, ?)",
				contactId, flierId, email, "home-" + flierId, "mobile-" + flierId, "sms-" + flierId);
	}

	@Test
	void fliersListsEveryFlierWithLevelAndContacts() throws Exception {
		// Expects both fliers in id order, Ada then Ben, with each level given by its name.
		mvc.perform(get("/fliers"))
				.andExpect(status().isOk())
				.andExpect(header().string("Access-Control-Allow-Origin", "*"))
				.andExpect(jsonPath("$.length()").value(2))
				.andExpect(jsonPath("$[0].flierName").value("Ada"))
				.andExpect(jsonPath("$[0].level").value("BRONZE"))
				.andExpect(jsonPath("$[0].contactInfo.emailAddress").value("ada@example.com"))
				.andExpect(jsonPath("$[1].flierID").value(2))
				.andExpect(jsonPath("$[1].level").value("GOLD"))
				.andExpect(jsonPath("$[1].contactInfo.smsNumber").value("sms-2"));
	}

	@Test
	void flierByIdAnswersThatFlierOrNotFound() throws Exception {
		mvc.perform(get("/fliers/2"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.flierName").value("Ben"))
				.andExpect(jsonPath("$.contactInfo.contactId").value(20));
		// An unknown id must answer 404 rather than an empty body.
		mvc.perform(get("/fliers/99"))
				.andExpect(status().isNotFound());
		// Flier 3 has no contact row, so its lookup must still succeed and show an empty
		// contactInfo.
		jdbc.update("INSERT INTO Flier (flierId, name, level) VALUES (?, ?, ?)", 3, "Cy", 1);
		mvc.perform(get("/fliers/3"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.flierName").value("Cy"))
				.andExpect(jsonPath("$.contactInfo").isEmpty());
	}

	@Test
	void contactsAnswersTheFirstFliersContactRow() throws Exception {
		// With two fliers present, the endpoint must answer a single object, the contact row of
		// flier 1 with contact id 10.
		mvc.perform(get("/contacts"))
				.andExpect(status().isOk())
				.andExpect(header().string("Access-Control-Allow-Origin", "*"))
				.andExpect(jsonPath("$.contactId").value(10))
				.andExpect(jsonPath("$.homePhone").value("home-1"))
				.andExpect(jsonPath("$.mobilePhone").value("mobile-1"));
	}
}
