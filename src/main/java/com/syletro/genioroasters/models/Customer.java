/*
 * Declares string constants naming a customer table and its columns; nothing here holds state.
 */
package com.syletro.genioroasters.models;

public class Customer {
    public static final String CUSTOMER_TABLE_NAME = "CustomerTableName";
    public static final String CUSTOMER_ID = "CustomerID";
    public static final String CUSTOMER_NAME = "CustomerName";
    public static final String ADDRESS = "Address";
}
