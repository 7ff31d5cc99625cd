/*
 * Serves read-only GET endpoints for fliers and contact info, and writes each returned object
 * straight to the response body. Each handler adds a wildcard CORS header and then delegates to
 * the injected DAOs. The by-id lookup turns the DAO's no-row exception into the nested not-found
 * exception, which Spring answers with a 404.
 */
package com.example.demo.ffprogram.controllers;

import com.example.demo.ffprogram.dao.ContactInfoDao;
import com.example.demo.ffprogram.dao.FlierDao;
import com.example.demo.ffprogram.domain.ContactInfo;
import com.example.demo.ffprogram.domain.Flier;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class FlierController {

	private FlierDao flierDao;
	private ContactInfoDao contactDao;
	
	@Autowired
	public FlierController(FlierDao flierDao, ContactInfoDao contactDao) {
		this.flierDao = flierDao;
		this.contactDao = contactDao;
	}
	
	@RequestMapping(value="/fliers", method=RequestMethod.GET)
	public @ResponseBody
	List<Flier> getFliers(HttpServletResponse response) {
		// Lets browser scripts from any origin read this response; each handler sets the header
		// itself.
		response.addHeader("Access-Control-Allow-Origin", "*");
		return flierDao.getAllFliers();
	}
	
	@RequestMapping(value="/contacts", method=RequestMethod.GET)
	public @ResponseBody
	ContactInfo getContactsForFirstFlier(HttpServletResponse response) {
		response.addHeader("Access-Control-Allow-Origin", "*");
		// Always asks for flier 1's contacts; a missing row is not caught here, so it does not
		// become a 404.
		return contactDao.getContactsForFlier(1);
	}
	
	@RequestMapping(value="/fliers/{id}", method=RequestMethod.GET)
	public @ResponseBody 
	Flier getFlierById(@PathVariable Long id, HttpServletResponse response) {
		response.addHeader("Access-Control-Allow-Origin", "*");
		try {
			return flierDao.getFlierById(id);
		}
		catch (EmptyResultDataAccessException e) {
			// Because of the NOT_FOUND annotation below, the client gets a 404 instead of a server
			// error.
			throw new ResourceNotFoundException();
		}
	}
	
	@ResponseStatus(value = HttpStatus.NOT_FOUND)
	private class ResourceNotFoundException extends RuntimeException {
		
	}
}
