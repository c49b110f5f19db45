/*
 * Starts a multi-table SELECT whose columns are given by name through StrColumn. Building it with
 * a class records SELECT in the context. select() appends the columns to that same context and
 * returns the FROM step builder, which shares the context, so keywords and columns build up in
 * call order.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.query;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;
import com.selrevex.sagacity.sqltoy.plus.multi.AbstractStringMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.MultiContext;
import com.selrevex.sagacity.sqltoy.plus.multi.StringMultiStepWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.model.StrColumn;

public class MultiQueryWrapper<T> extends AbstractStringMultiWrapper<MultiQueryWrapper<T>> implements StringQuery<MultiQueryWrapper<T>, StrColumn> {
    public MultiQueryWrapper(Class<?> toClass) {
        super(toClass);
        context.addOperateSqlSegment(SqlKeyword.SELECT);
    }

    /**
     * instance() uses this constructor; it reuses the given context and adds no second SELECT
     * keyword.
     */
    public MultiQueryWrapper(MultiContext context) {
        super(context);
    }

    @Override
    protected MultiQueryWrapper<T> instance() {
        return new MultiQueryWrapper<>(context);
    }

    @Override
    public StringMultiStepWrapper.LambdaFrom<MultiQueryWrapper<T>> select(StrColumn... columns) {
        context.addSelectSqlAssembler(columns);
        return new StringMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context);
    }

    @Override
    public StringMultiStepWrapper.LambdaFrom<MultiQueryWrapper<T>> select(Class<?> mappingClass, StrColumn... columns) {
        context.addSelectSqlAssembler(mappingClass, columns);
        return new StringMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context);
    }
}
