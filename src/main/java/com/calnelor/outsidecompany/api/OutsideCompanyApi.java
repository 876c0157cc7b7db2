/*
 * Declares a Spring MVC HTTP contract under /companies for creating, reading and deleting
 * outside-company records scoped by tenant and user, with one record per user addressed by a tax
 * number. Several operations share a path and differ only by HTTP method. Every operation wraps
 * its result in ResponseResult.
 */
package com.calnelor.outsidecompany.api;

import com.calnelor.outsidecompany.model.OutsideCompanyForm;
import com.calnelor.outsidecompany.model.OutsideCompanyModel;
import com.calnelor.outsidecompany.model.ResponseResult;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Paths below are relative to this prefix, so create resolves to POST
 * /companies/{tenantId}/{userId}/{taxNum}.
 */
@RequestMapping("/companies")
public interface OutsideCompanyApi {

  /**
   * companyName is an optional query parameter, so it may arrive as null. The generic T lets the
   * implementation pick the model subtype returned.
   */
  @ResponseBody
  @RequestMapping(name = "增加单个人员外部公司",
      value = "/{tenantId}/{userId}/{taxNum}",
      method = RequestMethod.POST)
  <T extends OutsideCompanyModel> ResponseResult<T> create(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId,
      @PathVariable(value = "taxNum") String taxNum,
      @RequestParam(value = "companyName", required = false) String companyName);

  /**
   * The JSON body is a list of forms, and the reply carries a String rather than the created
   * models.
   */
  @ResponseBody
  @RequestMapping(name = "批量增加人员外部公司",
      value = "/{tenantId}/{userId}",
      method = RequestMethod.POST)
  <T extends OutsideCompanyForm> ResponseResult<String> batchCreate(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId,
      @RequestBody List<T> forms);

  /**
   * Shares its path with create and delete; the HTTP method alone selects this one.
   */
  @RequestMapping(name = "获取单个人员外部公司",
      value = "/{tenantId}/{userId}/{taxNum}",
      method = RequestMethod.GET)
  <T extends OutsideCompanyModel> ResponseResult<T> get(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId,
      @PathVariable(value = "taxNum") String taxNum);

  /**
   * Spring separates this from the tenant-wide overload by path depth: two segments here, one
   * there.
   */
  @RequestMapping(name = "获取人员外部公司列表",
      value = "/{tenantId}/{userId}",
      method = RequestMethod.GET)
  <T extends OutsideCompanyModel> ResponseResult<List<T>> list(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId);

  @RequestMapping(name = "获取租户外部公司列表",
      value = "/{tenantId}",
      method = RequestMethod.GET)
  <T extends OutsideCompanyModel> ResponseResult<List<T>> list(
      @PathVariable(value = "tenantId") Long tenantId);

  /**
   * Deletes only the record matching all three path values.
   */
  @RequestMapping(name = "删除单个人员外部公司",
      value = "/{tenantId}/{userId}/{taxNum}",
      method = RequestMethod.DELETE)
  ResponseResult<String> delete(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId,
      @PathVariable(value = "taxNum") String taxNum);

  /**
   * Broader than delete: drops every record of one user.
   */
  @RequestMapping(name = "清理人员所有外部公司",
      value = "/{tenantId}/{userId}",
      method = RequestMethod.DELETE)
  ResponseResult<String> clean(
      @PathVariable(value = "tenantId") Long tenantId,
      @PathVariable(value = "userId") Long userId);

  /**
   * Drops every record in the tenant, across all users.
   */
  @RequestMapping(name = "清理租户所有外部公司",
      value = "/{tenantId}",
      method = RequestMethod.DELETE)
  ResponseResult<String> clean(
      @PathVariable(value = "tenantId") Long tenantId);
}
