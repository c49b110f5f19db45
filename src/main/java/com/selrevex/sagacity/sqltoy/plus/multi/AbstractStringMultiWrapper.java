package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;

import java.util.function.Consumer;

/**
 * Base of the wrappers: holds the shared statement and records WHERE conditions on columns named
 * by strings. Conditions in a row join with AND.
 */
public abstract class AbstractStringMultiWrapper<Children extends AbstractStringMultiWrapper<Children>> {

    protected MultiContext context;

    @SuppressWarnings("unchecked")
    protected Children typedThis = (Children) this;

    /**
     * Starts a new statement.
     */
    public AbstractStringMultiWrapper(Class<?> toClass) {
        this(new MultiContext(toClass));
    }

    /**
     * Adds to the given statement.
     */
    public AbstractStringMultiWrapper(MultiContext context) {
        this.context = context;
    }

    /**
     * A new wrapper on the same context, handed to nested groups.
     */
    protected abstract Children instance();

    public MultiContext getContext() {
        return context;
    }

    public Children eq(String column, Object val) {
        return addCondition(column, SqlKeyword.EQ, val);
    }

    public Children ne(String column, Object val) {
        return addCondition(column, SqlKeyword.NE, val);
    }

    public Children gt(String column, Object val) {
        return addCondition(column, SqlKeyword.GT, val);
    }

    public Children ge(String column, Object val) {
        return addCondition(column, SqlKeyword.GE, val);
    }

    public Children lt(String column, Object val) {
        return addCondition(column, SqlKeyword.LT, val);
    }

    public Children le(String column, Object val) {
        return addCondition(column, SqlKeyword.LE, val);
    }

    public Children like(String column, Object val) {
        return addCondition(column, SqlKeyword.LIKE, val);
    }

    /**
     * Adds the conditions the consumer records as a group in parentheses, after AND.
     */
    public Children and(Consumer<Children> consumer) {
        return addNested(SqlKeyword.AND, consumer);
    }

    /**
     * Adds the conditions the consumer records as a group in parentheses, after OR.
     */
    public Children or(Consumer<Children> consumer) {
        return addNested(SqlKeyword.OR, consumer);
    }

    private Children addCondition(String column, SqlKeyword operator, Object val) {
        context.addConditionSqlSegment(column, operator, val);
        return typedThis;
    }

    private Children addNested(SqlKeyword keyword, Consumer<Children> consumer) {
        context.addNestedSqlSegment(keyword, () -> consumer.accept(instance()));
        return typedThis;
    }
}
