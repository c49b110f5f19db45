/*
 * Describes one selected column given by its name as a string, with an optional aggregate or
 * DISTINCT function and an optional alias. The factories build the instance, and as() stores the
 * alias on the same object and returns it, so calls chain.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.model;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlFunctionEnum;

public class StrColumn {

    private String column;

    /**
     * Left null by of(), meaning no function is applied to the column.
     */
    private SqlFunctionEnum sqlFunctionEnum;

    private String asName;

    private StrColumn(String column) {
        this.column = column;
    }

    public StrColumn(String column, SqlFunctionEnum sqlFunctionEnum) {
        this.column = column;
        this.sqlFunctionEnum = sqlFunctionEnum;
    }

    public static <T> StrColumn of(String column) {
        return new StrColumn(column);
    }

    public static <T> StrColumn avg(String column) {
        return new StrColumn(column, SqlFunctionEnum.AVG);
    }

    public static <T> StrColumn count(String column) {
        return new StrColumn(column, SqlFunctionEnum.COUNT);
    }

    public static <T> StrColumn sum(String column) {
        return new StrColumn(column, SqlFunctionEnum.SUM);
    }

    public static <T> StrColumn min(String column) {
        return new StrColumn(column, SqlFunctionEnum.MIN);
    }

    public static <T> StrColumn max(String column) {
        return new StrColumn(column, SqlFunctionEnum.MAX);

    }

    public static <T> StrColumn distinct(String column) {
        return new StrColumn(column, SqlFunctionEnum.DISTINCT);
    }

    public StrColumn as(String name) {
        this.asName = name;
        return this;
    }

    public String getColumn() {
        return column;
    }

    public SqlFunctionEnum getSqlFunctionEnum() {
        return sqlFunctionEnum;
    }

    /**
     * For alias cnt this returns " AS cnt", including the leading space; a null or empty alias
     * gives an empty string, so the result can always be appended.
     */
    public String getAsName() {
        if (asName != null && !asName.isEmpty()) {
            return " AS " + asName;
        }
        return "";
    }
}
