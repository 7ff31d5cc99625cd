/*
 * Starts the Spring Boot application, which scans this package and its subpackages for components
 * and configuration.
 */
package com.example.demo;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FfProgramApplication {

	public static void main(String[] args) {
		SpringApplication.run(FfProgramApplication.class, args);
	}
}
