/*
 * Starts the Spring Boot application, whose auto-configuration and component scanning pick up the
 * controller and data access beans below this package.
 */
package com.calnelor.outsidecompany;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class OutsideCompanyApplication {

    public static void main(String[] args) {
        SpringApplication.run(OutsideCompanyApplication.class, args);
    }
}
