/*
 * Keywords and operators whose text MultiContext joins into statements: SELECT or UPDATE opens
 * one, joins and ON go into the table list, and comparisons, AND and OR go into conditions.
 */
package com.selrevex.sagacity.sqltoy.plus.conditions.eumn;

/**
 * SQL keywords and operators, each with its SQL text.
 */
public enum SqlKeyword {
    SELECT("SELECT"),
    UPDATE("UPDATE"),
    FROM("FROM"),
    SET("SET"),
    WHERE("WHERE"),
    AND("AND"),
    OR("OR"),
    ON("ON"),
    INNER_JOIN("INNER JOIN"),
    LEFT_JOIN("LEFT JOIN"),
    RIGHT_JOIN("RIGHT JOIN"),
    EQ("="),
    NE("<>"),
    GT(">"),
    GE(">="),
    LT("<"),
    LE("<="),
    LIKE("LIKE");

    private final String sqlSegment;

    SqlKeyword(String sqlSegment) {
        this.sqlSegment = sqlSegment;
    }

    public String getSqlSegment() {
        return sqlSegment;
    }
}
