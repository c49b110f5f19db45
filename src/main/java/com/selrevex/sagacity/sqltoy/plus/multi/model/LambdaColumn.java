/*
 * Describes one selected column given as a method-reference lambda, with an optional aggregate or
 * DISTINCT function and an optional alias. The static factories create the instance. as() then
 * sets the alias on that same object and returns it, so calls chain, e.g.
 * LambdaColumn.sum(col).as("total"). Callers read the three parts back through the getters.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.model;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlFunctionEnum;
import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;

public class LambdaColumn {

    private SFunction<?, ?> column;

    /**
     * Left null by of(), meaning the column is selected without any function.
     */
    private SqlFunctionEnum sqlFunctionEnum;

    private String asName;

    /**
     * Private, so a plain column without a function is created only through of().
     */
    private LambdaColumn(SFunction<?, ?> column) {
        this.column = column;
    }

    public LambdaColumn(SFunction<?, ?> column, SqlFunctionEnum sqlFunctionEnum) {
        this.column = column;
        this.sqlFunctionEnum = sqlFunctionEnum;
    }

    public static <T> LambdaColumn of(SFunction<T, ?> column) {
        return new LambdaColumn(column);
    }

    public static <T> LambdaColumn avg(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.AVG);
    }

    public static <T> LambdaColumn count(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.COUNT);
    }

    public static <T> LambdaColumn sum(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.SUM);
    }

    public static <T> LambdaColumn min(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.MIN);
    }

    public static <T> LambdaColumn max(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.MAX);

    }

    public static <T> LambdaColumn distinct(SFunction<T, ?> column) {
        return new LambdaColumn(column, SqlFunctionEnum.DISTINCT);
    }

    public LambdaColumn as(String name) {
        this.asName = name;
        return this;
    }

    public SFunction<?, ?> getColumn() {
        return column;
    }

    public SqlFunctionEnum getSqlFunctionEnum() {
        return sqlFunctionEnum;
    }

    /**
     * For alias total this returns " AS total", with the leading space; a null or empty alias
     * returns an empty string, so the result can be appended after the column text as is.
     */
    public String getAsName() {
        if (asName != null && !asName.isEmpty()) {
            return " AS " + asName;
        }
        return "";
    }
}
