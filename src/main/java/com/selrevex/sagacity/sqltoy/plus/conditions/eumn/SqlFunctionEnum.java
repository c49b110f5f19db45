package com.selrevex.sagacity.sqltoy.plus.conditions.eumn;

/**
 * SQL functions a select column can be wrapped in.
 */
public enum SqlFunctionEnum {
    AVG("AVG(%s)"),
    COUNT("COUNT(%s)"),
    SUM("SUM(%s)"),
    MIN("MIN(%s)"),
    MAX("MAX(%s)"),
    DISTINCT("DISTINCT %s");

    private final String pattern;

    SqlFunctionEnum(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Wraps the column, e.g. AVG gives "AVG(col)" and DISTINCT gives "DISTINCT col".
     */
    public String apply(String column) {
        return String.format(pattern, column);
    }
}
