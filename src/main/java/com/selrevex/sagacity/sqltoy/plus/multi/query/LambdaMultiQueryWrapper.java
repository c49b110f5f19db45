/*
 * Starts a multi-table SELECT whose columns are LambdaColumn values. The class constructor records
 * SELECT in the shared context. select() then adds the columns to that context and returns the
 * FROM step builder, which keeps working on the same context.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.query;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;
import com.selrevex.sagacity.sqltoy.plus.multi.AbstractLambdaMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.LambdaMultiStepWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.MultiContext;
import com.selrevex.sagacity.sqltoy.plus.multi.model.LambdaColumn;

public class LambdaMultiQueryWrapper<T> extends AbstractLambdaMultiWrapper<LambdaMultiQueryWrapper<T>> implements LambdaQuery<LambdaMultiQueryWrapper<T>, LambdaColumn> {
    public LambdaMultiQueryWrapper(Class<T> toClass) {
        super(toClass);
        context.addOperateSqlSegment(SqlKeyword.SELECT);
    }

    /**
     * Adds no SELECT keyword; instance() uses it so a new wrapper continues on an existing
     * context.
     */
    public LambdaMultiQueryWrapper(MultiContext context) {
        super(context);
    }

    @Override
    public LambdaMultiStepWrapper.LambdaFrom<LambdaMultiQueryWrapper<T>> select(LambdaColumn... columns) {
        context.addSelectSqlAssembler(columns);
        return new LambdaMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context);
    }

    /**
     * Like the other select, but also hands the mapping class to the context along with the
     * columns.
     */
    @Override
    public LambdaMultiStepWrapper.LambdaFrom<LambdaMultiQueryWrapper<T>> select(Class<?> mappingClass, LambdaColumn... lambdaColumns) {
        context.addSelectSqlAssembler(mappingClass, lambdaColumns);
        return new LambdaMultiStepWrapper.MultiStepWrapperBuilder(this.typedThis, context);
    }

    @Override
    protected LambdaMultiQueryWrapper<T> instance() {
        return new LambdaMultiQueryWrapper<>(context);
    }
}
