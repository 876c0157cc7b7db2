/*
 * Holds one entry of a batch-create body, with only the tax number and company name; the tenant
 * and user come from the call's other arguments.
 */
package com.calnelor.outsidecompany.model;

public class OutsideCompanyForm {
    private String taxNum;
    private String companyName;

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
