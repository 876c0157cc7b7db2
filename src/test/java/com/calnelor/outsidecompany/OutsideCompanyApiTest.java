/*
 * Exercises the company endpoints end to end through MockMvc against the full Spring context. The
 * paths give tenant, user and tax number as successive segments. Each test relies on earlier
 * requests in the same method having been persisted. The first test shows that a repeated create
 * for one tax number renames the record and that a deleted record can no longer be found. The
 * second covers batch creation, listing by user and by tenant, and the user-scoped and
 * tenant-scoped clean operations.
 */
package com.calnelor.outsidecompany;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OutsideCompanyApiTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void createRenameGetDelete() throws Exception {
        mvc.perform(post("/companies/1/10/T1?companyName=Acme")).andExpect(jsonPath("$.data.companyName").value("Acme"));
        // Same user and tax number again, so the existing record is renamed instead of a second
        // one being added.
        mvc.perform(post("/companies/1/10/T1?companyName=Beta"));
        mvc.perform(get("/companies/1/10/T1")).andExpect(jsonPath("$.data.companyName").value("Beta"));
        mvc.perform(delete("/companies/1/10/T1"));
        // The deleted record now gives the failure envelope with code 1.
        mvc.perform(get("/companies/1/10/T1")).andExpect(jsonPath("$.code").value(1));
    }

    @Test
    void batchCreateListAndClean() throws Exception {
        mvc.perform(post("/companies/2/20").contentType(MediaType.APPLICATION_JSON)
                .content("[{\"taxNum\":\"T2\",\"companyName\":\"B\"},{\"taxNum\":\"T3\",\"companyName\":\"C\"}]"))
                .andExpect(jsonPath("$.data").value("2"));
        // Same tax number T2 but user 21, so this is a separate record in tenant 2.
        mvc.perform(post("/companies/2/21/T2?companyName=D"));
        // A record in tenant 3 lets the last check confirm that cleaning tenant 2 leaves other
        // tenants untouched.
        mvc.perform(post("/companies/3/30/T5?companyName=E"));
        mvc.perform(get("/companies/2/20")).andExpect(jsonPath("$.data[*].taxNum").value(containsInAnyOrder("T2", "T3")));
        // Three records: T2 and T3 from user 20's batch plus user 21's T2.
        mvc.perform(get("/companies/2")).andExpect(jsonPath("$.data", hasSize(3)));
        mvc.perform(delete("/companies/2/20"));
        // Cleaning user 20 removes both batch records, leaving only user 21's T2.
        mvc.perform(get("/companies/2")).andExpect(jsonPath("$.data[*].taxNum").value(contains("T2")));
        mvc.perform(delete("/companies/2"));
        mvc.perform(get("/companies/2")).andExpect(jsonPath("$.data", hasSize(0)));
        mvc.perform(get("/companies/3")).andExpect(jsonPath("$.data", hasSize(1)));
    }
}
