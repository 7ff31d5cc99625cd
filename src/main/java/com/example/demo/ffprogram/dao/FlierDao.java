/*
 * Declares listing every flier and fetching one flier by its id.
 */
package com.example.demo.ffprogram.dao;

import com.example.demo.ffprogram.domain.Flier;

import java.util.List;

public interface FlierDao {

	List<Flier> getAllFliers();

	Flier getFlierById(Long id);

}
