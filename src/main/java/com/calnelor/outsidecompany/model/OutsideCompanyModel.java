/*
 * Carries the company fields that the controller hands back to callers: an id, the owning tenant
 * and user, the display name, the tax number and the creation time. The controller casts its
 * records to subclasses of this type, so these fields are what a client reads.
 */
package com.calnelor.outsidecompany.model;

import java.util.Date;

public class OutsideCompanyModel {
    protected Long id;
    protected Long tenantId;
    protected Long userId;
    protected String companyName;
    protected String taxNum;
    /**
     * Set when the controller first creates a record and left unchanged when a later create
     * renames it.
     */
    protected Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
