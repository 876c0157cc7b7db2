/*
 * Implements the company API on top of a repository queried by user and tax number. Creating a
 * company inserts it or updates it, reading looks it up, listing filters by tenant and optionally
 * by user, and deleting removes records by user and tax number, by user, or by tenant. Single and
 * batch creation both go through the private save helper. That helper reuses an existing record
 * for the same user and tax number and overwrites only its name, or else builds a new record with
 * a random id and a creation time. Because the class is transactional, each public call runs in
 * one transaction, and that includes a whole batch.
 */
package com.calnelor.outsidecompany.controller;

import com.calnelor.outsidecompany.api.OutsideCompanyApi;
import com.calnelor.outsidecompany.dao.OutsideCompanyDao;
import com.calnelor.outsidecompany.entity.OutsideCompany;
import com.calnelor.outsidecompany.model.OutsideCompanyForm;
import com.calnelor.outsidecompany.model.OutsideCompanyModel;
import com.calnelor.outsidecompany.model.ResponseResult;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Transactional
@SuppressWarnings("unchecked")
public class OutsideCompanyController implements OutsideCompanyApi {

    @Autowired
    private OutsideCompanyDao outsideCompanyDao;

    @Override
    public <T extends OutsideCompanyModel> ResponseResult<T> create(Long tenantId, Long userId, String taxNum, String companyName) {
        return ResponseResult.success((T) save(tenantId, userId, taxNum, companyName));
    }

    @Override
    public <T extends OutsideCompanyForm> ResponseResult<String> batchCreate(Long tenantId, Long userId, List<T> forms) {
        // If one save throws an unchecked exception, the loop stops and the class-level
        // transaction rolls back the saves made earlier in the same batch.
        for (OutsideCompanyForm form : forms) {
            save(tenantId, userId, form.getTaxNum(), form.getCompanyName());
        }
        // Reports how many forms were submitted, not how many new rows were created, so tax
        // numbers that already existed are counted too.
        return ResponseResult.success(String.valueOf(forms.size()));
    }

    private OutsideCompany save(Long tenantId, Long userId, String taxNum, String companyName) {
        // The lookup does not use tenantId. A record for this user and tax number that sits under
        // another tenant is therefore updated in place and keeps its original tenant.
        OutsideCompany company = outsideCompanyDao.findByUserIdAndTaxNum(userId, taxNum).orElseGet(() -> {
            OutsideCompany created = new OutsideCompany();
            // nextLong(bound) returns a value from 0 up to Long.MAX_VALUE - 1, so ids are never
            // negative.
            created.setId(ThreadLocalRandom.current().nextLong(Long.MAX_VALUE));
            created.setTenantId(tenantId);
            created.setUserId(userId);
            created.setTaxNum(taxNum);
            created.setCreateTime(new Date());
            return created;
        });
        // The name is set on both paths. Posting an existing tax number renames the record, while
        // its id, tenant and createTime stay unchanged.
        company.setCompanyName(companyName);
        return outsideCompanyDao.save(company);
    }

    @Override
    public <T extends OutsideCompanyModel> ResponseResult<T> get(Long tenantId, Long userId, String taxNum) {
        // A missing record gives a code 1 envelope whose message includes the tax number, not an
        // exception.
        return outsideCompanyDao.findByUserIdAndTaxNum(userId, taxNum)
                .map(company -> ResponseResult.success((T) company))
                .orElseGet(() -> ResponseResult.failure("not found: " + taxNum));
    }

    @Override
    public <T extends OutsideCompanyModel> ResponseResult<List<T>> list(Long tenantId, Long userId) {
        // The strings tenantId and userId must match the entity's property names; the filter
        // matches on both values.
        return ResponseResult.success((List<T>) outsideCompanyDao.findAll((root, query, builder) -> builder.and(
                builder.equal(root.get("tenantId"), tenantId), builder.equal(root.get("userId"), userId))));
    }

    @Override
    public <T extends OutsideCompanyModel> ResponseResult<List<T>> list(Long tenantId) {
        return ResponseResult.success((List<T>) outsideCompanyDao.findAll(
                (root, query, builder) -> builder.equal(root.get("tenantId"), tenantId)));
    }

    @Override
    public ResponseResult<String> delete(Long tenantId, Long userId, String taxNum) {
        // Deletes by user and tax number only, and reports success whether or not a row matched.
        outsideCompanyDao.deleteByUserIdAndTaxNum(userId, taxNum);
        return ResponseResult.success(taxNum);
    }

    @Override
    public ResponseResult<String> clean(Long tenantId, Long userId) {
        // Cleans by user alone, so that user's records are removed in every tenant.
        outsideCompanyDao.deleteByUserId(userId);
        return ResponseResult.success(String.valueOf(userId));
    }

    @Override
    public ResponseResult<String> clean(Long tenantId) {
        outsideCompanyDao.deleteByTenantId(tenantId);
        return ResponseResult.success(String.valueOf(tenantId));
    }
}
