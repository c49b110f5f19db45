package com.selrevex.sagacity.sqltoy.plus.multi.update;

import com.selrevex.sagacity.sqltoy.plus.multi.AbstractStringMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.StringMultiStepWrapper;

import java.io.Serializable;

public interface StringUpdate<Children extends AbstractStringMultiWrapper<Children>> extends Serializable {

    /**
     * Unconditional set, the same as set(true, column, val).
     */
    default <T> Children set(String column, Object val) {
        return set(true, column, val);
    }

    <T> Children set(boolean condition, String column, Object val);


    /**
     * Names the table to update with alias aliasName and returns the join step.
     */
    StringMultiStepWrapper.LambdaMatchJoin<Children> from(Class<?> clazz, String aliasName);
}
