/*
 * String constants naming the Supplier table and its ID, name, branch, address and telephone
 * columns, for use when building SQL.
 */
package com.syletro.genioroasters.models;

public class Supplier {
    public static final String SUPPLIER_TABLE_NAME = "Supplier";
    public static final String SUPPLIER_ID = "SupplierID";
    public static final String SUPPLIER_NAME = "SupplierName";
    public static final String SUPPLIER_BRANCH = "SupplierBranch";
    public static final String SUPPLIER_ADDRESS = "SupplierAddress";
    public static final String SUPPLIER_TEL = "SupplierTel";
}
