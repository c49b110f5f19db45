package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;

/**
 * The steps after select or set: the table, its joins, then where(). Tables are named by class
 * alone and ON columns by getter references.
 */
public final class LambdaMultiStepWrapper {

    private LambdaMultiStepWrapper() {
    }

    public interface LambdaFrom<Children> {

        LambdaMatchJoin<Children> from(Class<?> clazz);
    }

    /**
     * Each join is followed by on(left, right); where() returns the wrapper for its conditions.
     */
    public interface LambdaMatchJoin<Children> {

        LambdaMatchJoin<Children> innerJoin(Class<?> clazz);

        LambdaMatchJoin<Children> leftJoin(Class<?> clazz);

        LambdaMatchJoin<Children> rightJoin(Class<?> clazz);

        <L, R> LambdaMatchJoin<Children> on(SFunction<L, ?> left, SFunction<R, ?> right);

        Children where();
    }

    /**
     * Records each step in the wrapper's context, through the string builder with no alias.
     */
    public static class MultiStepWrapperBuilder<Children> extends StringMultiStepWrapper.MultiStepWrapperBuilder<Children>
            implements LambdaFrom<Children>, LambdaMatchJoin<Children> {

        public MultiStepWrapperBuilder(Children typedThis, MultiContext context) {
            super(typedThis, context);
        }

        @Override
        public LambdaMatchJoin<Children> from(Class<?> clazz) {
            from(clazz, null);
            return this;
        }

        @Override
        public LambdaMatchJoin<Children> innerJoin(Class<?> clazz) {
            innerJoin(clazz, null);
            return this;
        }

        @Override
        public LambdaMatchJoin<Children> leftJoin(Class<?> clazz) {
            leftJoin(clazz, null);
            return this;
        }

        @Override
        public LambdaMatchJoin<Children> rightJoin(Class<?> clazz) {
            rightJoin(clazz, null);
            return this;
        }

        @Override
        public <L, R> LambdaMatchJoin<Children> on(SFunction<L, ?> left, SFunction<R, ?> right) {
            on(MultiContext.columnName(left), MultiContext.columnName(right));
            return this;
        }
    }
}
