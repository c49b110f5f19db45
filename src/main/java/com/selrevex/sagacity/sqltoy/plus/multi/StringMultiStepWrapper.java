package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;

/**
 * The steps after select or set: the table, its joins, then where(). Tables take an alias and
 * columns are named by strings.
 */
public final class StringMultiStepWrapper {

    private StringMultiStepWrapper() {
    }

    public interface LambdaFrom<Children> {

        /**
         * Names the table of the statement with alias aliasName.
         */
        LambdaMatchJoin<Children> from(Class<?> clazz, String aliasName);
    }

    /**
     * Each join is followed by on(left, right); where() returns the wrapper for its conditions.
     */
    public interface LambdaMatchJoin<Children> {

        LambdaMatchJoin<Children> innerJoin(Class<?> clazz, String aliasName);

        LambdaMatchJoin<Children> leftJoin(Class<?> clazz, String aliasName);

        LambdaMatchJoin<Children> rightJoin(Class<?> clazz, String aliasName);

        LambdaMatchJoin<Children> on(String left, String right);

        Children where();
    }

    /**
     * Records each step in the wrapper's context and hands the wrapper back at where().
     */
    public static class MultiStepWrapperBuilder<Children> implements LambdaFrom<Children>, LambdaMatchJoin<Children> {

        protected final Children typedThis;

        protected final MultiContext context;

        public MultiStepWrapperBuilder(Children typedThis, MultiContext context) {
            this.typedThis = typedThis;
            this.context = context;
        }

        @Override
        public LambdaMatchJoin<Children> from(Class<?> clazz, String aliasName) {
            context.addFromSqlSegment(clazz, aliasName);
            return this;
        }

        @Override
        public LambdaMatchJoin<Children> innerJoin(Class<?> clazz, String aliasName) {
            return join(SqlKeyword.INNER_JOIN, clazz, aliasName);
        }

        @Override
        public LambdaMatchJoin<Children> leftJoin(Class<?> clazz, String aliasName) {
            return join(SqlKeyword.LEFT_JOIN, clazz, aliasName);
        }

        @Override
        public LambdaMatchJoin<Children> rightJoin(Class<?> clazz, String aliasName) {
            return join(SqlKeyword.RIGHT_JOIN, clazz, aliasName);
        }

        @Override
        public LambdaMatchJoin<Children> on(String left, String right) {
            context.addOnSqlSegment(left, right);
            return this;
        }

        @Override
        public Children where() {
            return typedThis;
        }

        private LambdaMatchJoin<Children> join(SqlKeyword join, Class<?> clazz, String aliasName) {
            context.addJoinSqlSegment(join, clazz, aliasName);
            return this;
        }
    }
}
