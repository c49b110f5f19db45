/*
 * Contract for the SET and FROM steps of a lambda-based multi-table UPDATE, each returning
 * something to chain on.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.update;

import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;
import com.selrevex.sagacity.sqltoy.plus.multi.AbstractLambdaMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.LambdaMultiStepWrapper;

import java.io.Serializable;

public interface LambdaUpdate<Children extends AbstractLambdaMultiWrapper<Children>> extends Serializable {

    /**
     * Always adds the pair, by passing true as the condition to the conditional overload.
     */
    default <T> Children set(SFunction<T, ?> column, Object val) {
        return set(true, column, val);
    }
    /**
     * 条件
     *
     * @param condition 为true时才加入set
     * @param val       参数值
     * @return children
     */
    <T> Children set(boolean condition, SFunction<T, ?> column, Object val);

    /**
     * Takes the entity class for the FROM step and returns the join step that follows it.
     */
    LambdaMultiStepWrapper.LambdaMatchJoin<Children> from(Class<?> clazz);

}
