/*
 * Contract for the select step of a lambda-based multi-table query: each select takes columns of
 * type R and returns the FROM step.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.query;

import com.selrevex.sagacity.sqltoy.plus.multi.AbstractLambdaMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.LambdaMultiStepWrapper;

import java.io.Serializable;

public interface LambdaQuery<Children extends AbstractLambdaMultiWrapper<Children>, R> extends Serializable {

    LambdaMultiStepWrapper.LambdaFrom<Children> select(R... columns);


    LambdaMultiStepWrapper.LambdaFrom<Children> select(Class<?> mappingClass, R... columns);

}
