/*
 * Spring Data repository for OutsideCompany rows, keyed by a Long id. It inherits paging, sorting
 * and specification queries, and adds a lookup by user and tax number plus bulk deletes by user
 * and tax number, by tenant or by user.
 */
package com.calnelor.outsidecompany.dao;

import com.calnelor.outsidecompany.entity.OutsideCompany;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;

public interface OutsideCompanyDao extends PagingAndSortingRepository<OutsideCompany, Long>, JpaSpecificationExecutor<OutsideCompany> {

    /**
     * The lookup returns at most one row because the table has a unique constraint on user_id and
     * tax_num.
     */
    @Query("select oc from OutsideCompany oc where oc.userId = :userId and oc.taxNum = :taxNum")
    Optional<OutsideCompany> findByUserIdAndTaxNum(@Param("userId") Long userId, @Param("taxNum") String taxNum);

    /**
     * This is a bulk JPQL delete, so it skips entity callbacks. clearAutomatically empties the
     * persistence context afterwards, so entities loaded earlier are not served stale.
     */
    @Modifying(clearAutomatically = true)
    @Query("delete from OutsideCompany where userId = :userId and taxNum = :taxNum")
    void deleteByUserIdAndTaxNum(@Param("userId") Long userId, @Param("taxNum") String taxNum);

    @Modifying(clearAutomatically = true)
    @Query("delete from OutsideCompany where tenantId = :tenantId")
    void deleteByTenantId(@Param("tenantId") Long tenantId);

    @Modifying(clearAutomatically = true)
    @Query("delete from OutsideCompany where userId = :userId")
    void deleteByUserId(@Param("userId") Long userId);
}
