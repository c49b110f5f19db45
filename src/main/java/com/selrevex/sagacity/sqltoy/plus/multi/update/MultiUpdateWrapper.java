/*
 * Builds a multi-table UPDATE whose SET columns are given by name. The no-arg constructor records
 * UPDATE in a new context. set() adds pairs only when its condition is true, and from() passes the
 * class and alias to a step builder on the same context, then returns the join step.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.update;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;
import com.selrevex.sagacity.sqltoy.plus.multi.AbstractStringMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.MultiContext;
import com.selrevex.sagacity.sqltoy.plus.multi.StringMultiStepWrapper;

public class MultiUpdateWrapper extends AbstractStringMultiWrapper<MultiUpdateWrapper> implements StringUpdate<MultiUpdateWrapper> {

    public MultiUpdateWrapper() {
        // Casting null to Class picks the superclass constructor that takes a Class over the
        // MultiContext one.
        super((Class) null);
        context.addOperateSqlSegment(SqlKeyword.UPDATE);
    }

    public MultiUpdateWrapper(MultiContext context) {
        super(context);
    }

    @Override
    protected MultiUpdateWrapper instance() {
        return new MultiUpdateWrapper(context);
    }


    @Override
    public <T> MultiUpdateWrapper set(boolean condition, String column, Object val) {
        if (condition) {
            context.addUpdateSqlAssembler(column, val);
        }
        return typedThis;
    }

    @Override
    public StringMultiStepWrapper.LambdaMatchJoin<MultiUpdateWrapper> from(Class<?> clazz, String aliasName) {
        return new StringMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context).from(clazz, aliasName);
    }


}
