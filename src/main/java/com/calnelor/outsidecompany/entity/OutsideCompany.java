/*
 * Maps the outside_company table onto OutsideCompanyModel through annotated getters. Because the
 * @Id sits on a getter, JPA uses property access and reads and writes the fields inherited from
 * the model.
 */
package com.calnelor.outsidecompany.entity;

import com.calnelor.outsidecompany.model.OutsideCompanyModel;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * DynamicInsert makes Hibernate write only the non-null columns on insert, and DynamicUpdate makes
 * it write only the changed columns on update. The unique key lets each user hold a given tax
 * number only once.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "outside_company", uniqueConstraints = {
        @UniqueConstraint(name = "uk_outside_company", columnNames = { "user_id", "tax_num" } )
})
public class OutsideCompany extends OutsideCompanyModel {
    @Id
    @Column(name = "id")
    public Long getId() {
        return id;
    }

    @Column(name = "tenant_id")
    public Long getTenantId() {
        return tenantId;
    }

    @Column(name = "user_id")
    public Long getUserId() {
        return userId;
    }

    @Column(name = "company_name")
    public String getCompanyName() {
        return companyName;
    }

    @Column(name = "tax_num")
    public String getTaxNum() {
        return taxNum;
    }

    // The column keeps the full date and time, not the date alone.
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "create_time")
    public Date getCreateTime() {
        return createTime;
    }
}
