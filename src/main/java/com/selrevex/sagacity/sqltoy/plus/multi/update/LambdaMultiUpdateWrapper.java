/*
 * Builds a multi-table UPDATE whose SET columns are named by lambdas. The no-arg constructor
 * records UPDATE in a new context. set() adds column-value pairs to it, and from() moves on to the
 * join step, which shares that context.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.update;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;
import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;
import com.selrevex.sagacity.sqltoy.plus.multi.AbstractLambdaMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.LambdaMultiStepWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.MultiContext;

public class LambdaMultiUpdateWrapper extends AbstractLambdaMultiWrapper<LambdaMultiUpdateWrapper> implements LambdaUpdate<LambdaMultiUpdateWrapper> {

    public LambdaMultiUpdateWrapper() {
        // The cast picks the superclass constructor that takes a Class, since a bare null would
        // also fit the MultiContext one; no target class is given.
        super((Class) null);
        context.addOperateSqlSegment(SqlKeyword.UPDATE);
    }

    public LambdaMultiUpdateWrapper(MultiContext context) {
        super(context);
    }

    @Override
    public <T> LambdaMultiUpdateWrapper set(boolean condition, SFunction<T, ?> column, Object val) {
        if (condition) {
            context.addUpdateSqlAssembler(column, val);
        }
        return typedThis;
    }

    @Override
    public LambdaMultiStepWrapper.LambdaMatchJoin<LambdaMultiUpdateWrapper> from(Class<?> clazz) {
        return new LambdaMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context).from(clazz);
    }


    @Override
    protected LambdaMultiUpdateWrapper instance() {
        return new LambdaMultiUpdateWrapper(context);
    }
}
