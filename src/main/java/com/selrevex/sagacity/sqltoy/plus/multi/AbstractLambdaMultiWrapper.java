/*
 * Lets conditions name their column by a getter reference instead of a string. Each overload turns
 * the reference into a snake-case column through MultiContext.columnName and passes it to the
 * string method of the same name. The condition then joins the shared WHERE clause and takes the
 * next :pN parameter just as a string column would. The column is always qualified by the table
 * name, never by an alias.
 */
package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;

/**
 * Base of the lambda wrappers: WHERE conditions also take a getter reference, whose column is
 * qualified by its class's table.
 */
public abstract class AbstractLambdaMultiWrapper<Children extends AbstractLambdaMultiWrapper<Children>> extends AbstractStringMultiWrapper<Children> {

    public AbstractLambdaMultiWrapper(Class<?> toClass) {
        super(toClass);
    }

    public AbstractLambdaMultiWrapper(MultiContext context) {
        super(context);
    }

    /**
     * For example, UserInfo::getAge becomes user_info.age, so with no earlier value eq records
     * "user_info.age = :p0".
     */
    public <T> Children eq(SFunction<T, ?> column, Object val) {
        return eq(MultiContext.columnName(column), val);
    }

    public <T> Children ne(SFunction<T, ?> column, Object val) {
        return ne(MultiContext.columnName(column), val);
    }

    public <T> Children gt(SFunction<T, ?> column, Object val) {
        return gt(MultiContext.columnName(column), val);
    }

    public <T> Children ge(SFunction<T, ?> column, Object val) {
        return ge(MultiContext.columnName(column), val);
    }

    public <T> Children lt(SFunction<T, ?> column, Object val) {
        return lt(MultiContext.columnName(column), val);
    }

    public <T> Children le(SFunction<T, ?> column, Object val) {
        return le(MultiContext.columnName(column), val);
    }

    public <T> Children like(SFunction<T, ?> column, Object val) {
        return like(MultiContext.columnName(column), val);
    }
}
