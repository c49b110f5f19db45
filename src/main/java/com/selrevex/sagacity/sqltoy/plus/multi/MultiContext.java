package com.selrevex.sagacity.sqltoy.plus.multi;

import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlFunctionEnum;
import com.selrevex.sagacity.sqltoy.plus.conditions.eumn.SqlKeyword;
import com.selrevex.sagacity.sqltoy.plus.conditions.interfaces.SFunction;
import com.selrevex.sagacity.sqltoy.plus.multi.model.LambdaColumn;
import com.selrevex.sagacity.sqltoy.plus.multi.model.StrColumn;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One statement, shared by a wrapper, its nested wrappers and its step builders. The parts are
 * kept apart as they are recorded and joined in SQL order when the SQL is read; values become
 * named parameters :p0, :p1, ... in the order they are recorded.
 */
public class MultiContext implements Serializable {

    private final Class<?> toClass;

    private SqlKeyword operate;

    private Class<?> mappingClass;

    private final List<String> selectColumns = new ArrayList<>();

    /**
     * The table, then each join and its ON, in the order given.
     */
    private final List<String> tables = new ArrayList<>();

    private final Map<Class<?>, String> aliases = new HashMap<>();

    private final List<String> setColumns = new ArrayList<>();

    private final StringBuilder where = new StringBuilder();

    private final Map<String, Object> params = new LinkedHashMap<>();

    public MultiContext(Class<?> toClass) {
        this.toClass = toClass;
    }

    /**
     * Records the statement's operation, SELECT or UPDATE.
     */
    public void addOperateSqlSegment(SqlKeyword operate) {
        this.operate = operate;
    }

    public void addSelectSqlAssembler(LambdaColumn... columns) {
        for (LambdaColumn column : columns) {
            addSelectColumn(columnName(column.getColumn()), column.getSqlFunctionEnum(), column.getAsName());
        }
    }

    /**
     * Also selects all columns of mappingClass, under its alias if it gets one, before the others.
     */
    public void addSelectSqlAssembler(Class<?> mappingClass, LambdaColumn... columns) {
        this.mappingClass = mappingClass;
        addSelectSqlAssembler(columns);
    }

    public void addSelectSqlAssembler(StrColumn... columns) {
        for (StrColumn column : columns) {
            addSelectColumn(column.getColumn(), column.getSqlFunctionEnum(), column.getAsName());
        }
    }

    public void addSelectSqlAssembler(Class<?> mappingClass, StrColumn... columns) {
        this.mappingClass = mappingClass;
        addSelectSqlAssembler(columns);
    }

    private void addSelectColumn(String column, SqlFunctionEnum sqlFunctionEnum, String asName) {
        selectColumns.add((sqlFunctionEnum == null ? column : sqlFunctionEnum.apply(column)) + asName);
    }

    public void addUpdateSqlAssembler(SFunction<?, ?> column, Object val) {
        addUpdateSqlAssembler(columnName(column), val);
    }

    public void addUpdateSqlAssembler(String column, Object val) {
        setColumns.add(column + " " + SqlKeyword.EQ.getSqlSegment() + " " + addParam(val));
    }

    /**
     * The table of the statement; aliasName may be null.
     */
    public void addFromSqlSegment(Class<?> clazz, String aliasName) {
        tables.add(tableSql(clazz, aliasName));
    }

    public void addJoinSqlSegment(SqlKeyword join, Class<?> clazz, String aliasName) {
        tables.add(join.getSqlSegment() + " " + tableSql(clazz, aliasName));
    }

    public void addOnSqlSegment(String left, String right) {
        tables.add(SqlKeyword.ON.getSqlSegment() + " " + left + " " + SqlKeyword.EQ.getSqlSegment() + " " + right);
    }

    /**
     * Adds "column operator :pN" to the WHERE clause, after AND unless it opens the clause or a
     * group.
     */
    public void addConditionSqlSegment(String column, SqlKeyword operator, Object val) {
        addConnector(SqlKeyword.AND);
        where.append(column).append(' ').append(operator.getSqlSegment()).append(' ').append(addParam(val));
    }

    /**
     * Adds the conditions that nested records as a group in parentheses, joined to what comes
     * before by keyword (AND or OR); a group left empty adds nothing.
     */
    public void addNestedSqlSegment(SqlKeyword keyword, Runnable nested) {
        int start = where.length();
        addConnector(keyword);
        where.append('(');
        int inner = where.length();
        nested.run();
        if (where.length() == inner) {
            where.setLength(start);
        } else {
            where.append(')');
        }
    }

    private void addConnector(SqlKeyword keyword) {
        if (where.length() > 0 && where.charAt(where.length() - 1) != '(') {
            where.append(' ').append(keyword.getSqlSegment()).append(' ');
        }
    }

    private String addParam(Object val) {
        String name = "p" + params.size();
        params.put(name, val);
        return ":" + name;
    }

    private String tableSql(Class<?> clazz, String aliasName) {
        if (aliasName == null || aliasName.isEmpty()) {
            return tableName(clazz);
        }
        aliases.putIfAbsent(clazz, aliasName);
        return tableName(clazz) + " " + aliasName;
    }

    public String getSql() {
        StringBuilder sql = new StringBuilder(operate.getSqlSegment());
        if (operate == SqlKeyword.SELECT) {
            List<String> columns = new ArrayList<>();
            if (mappingClass != null) {
                columns.add(aliases.getOrDefault(mappingClass, tableName(mappingClass)) + ".*");
            }
            columns.addAll(selectColumns);
            sql.append(' ').append(String.join(", ", columns)).append(' ').append(SqlKeyword.FROM.getSqlSegment());
        }
        sql.append(' ').append(String.join(" ", tables));
        if (!setColumns.isEmpty()) {
            sql.append(' ').append(SqlKeyword.SET.getSqlSegment()).append(' ').append(String.join(", ", setColumns));
        }
        if (where.length() > 0) {
            sql.append(' ').append(SqlKeyword.WHERE.getSqlSegment()).append(' ').append(where);
        }
        return sql.toString();
    }

    /**
     * Parameter values by name, without the leading colon, in the order recorded.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    public Class<?> getToClass() {
        return toClass;
    }

    /**
     * A class's table: its simple name in snake case, e.g. OrderItem gives order_item.
     */
    public static String tableName(Class<?> clazz) {
        return snakeCase(clazz.getSimpleName());
    }

    /**
     * The column a getter reference names, qualified by the table of the class it is taken on,
     * e.g. OrderItem::getUserId gives order_item.user_id.
     */
    public static String columnName(SFunction<?, ?> column) {
        try {
            Method writeReplace = column.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            SerializedLambda lambda = (SerializedLambda) writeReplace.invoke(column);
            String type = lambda.getInstantiatedMethodType();
            Class<?> clazz = Class.forName(type.substring(2, type.indexOf(';')).replace('/', '.'), false,
                    column.getClass().getClassLoader());
            String property = lambda.getImplMethodName().replaceFirst("^(get|is)(?=[A-Z])", "");
            return tableName(clazz) + "." + snakeCase(property);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a method reference: " + column, e);
        }
    }

    private static String snakeCase(String name) {
        StringBuilder snake = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                snake.append('_');
            }
            snake.append(Character.toLowerCase(c));
        }
        return snake.toString();
    }
}
