/*
 * Contract for the select step of a string-based multi-table query: each select takes columns of
 * type R and returns the FROM step.
 */
package com.selrevex.sagacity.sqltoy.plus.multi.query;

import com.selrevex.sagacity.sqltoy.plus.multi.AbstractStringMultiWrapper;
import com.selrevex.sagacity.sqltoy.plus.multi.StringMultiStepWrapper;

import java.io.Serializable;

public interface StringQuery<Children extends AbstractStringMultiWrapper<Children>, R> extends Serializable {

    StringMultiStepWrapper.LambdaFrom<Children> select(R... columns);


    StringMultiStepWrapper.LambdaFrom<Children> select(Class<?> mappingClass, R... columns);

}
