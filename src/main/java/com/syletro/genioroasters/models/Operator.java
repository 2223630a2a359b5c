/*
 * Declares string constants for an operator table name and its columns; the class holds no state
 * and runs no code.
 */
package com.syletro.genioroasters.models;

public class Operator {
    public static final String OPERATOR_TABLE_NAME = "Operator";
    public static final String OPERATOR_ID = "OperatorID";
    public static final String OPERATOR_NAME = "OperatorName";
    public static final String OPERATOR_SURNAME = "OperatorSurname";
    public static final String OPERATOR_EMPLOYEE_CODE = "OperatorEmployeeCode";
}
