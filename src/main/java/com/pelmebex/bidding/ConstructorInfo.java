/*
 * Describes a constructor of a declaring class, reusing the executable metadata held by its base
 * class under the fixed name "<init>". format builds a text signature by asking a MemberFormatter
 * for the modifiers, name, parameter types and exception types, in that order, and joining them in
 * one buffer. getConstructor resolves the reflective Constructor on first use and caches it in a
 * public field.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Constructor;

public class ConstructorInfo extends ExecutableInfo implements MemberFormattable {
    public Constructor constructor;

    public ConstructorInfo(String declaringClassName)
    {
        super(declaringClassName);
    }

    public ConstructorInfo(int modifiers, Class declaringClass,
                           Class[] paramTypes, String[] paramNames,
                           Class[] exceptionTypes)
    {
        // Passes "<init>" as the name, the same value getName returns.
        super(modifiers, "<init>", declaringClass, paramTypes,
                paramNames, exceptionTypes);
    }

    //格式化构造器
    @Override
    public String format(MemberFormatter formatter)
    {
        StringBuffer buffer = new StringBuffer(); //新建

        buffer.append(formatter.formatModifiers(getModifiers())); //存放修饰符
        buffer.append(formatter.formatName(getDeclaringClass(),
                getParameterNames())); //存放前面部分名称
        formatter.appendParameterTypes(buffer, getParameterTypes()); //存放参数类型
        formatter.appendExceptionTypes(buffer, getExceptionTypes()); //存放异常类型

        return buffer.toString(); //返回

    }

    @Override
    public Constructor getConstructor()
    {
        // The lookup runs only while the cache is empty; if getDeclaredConstructor throws, the
        // exception is swallowed and null is returned, so a later call tries again.
        if (constructor == null) //如果为空
        {
            try
            {
                Class declaringClass = getDeclaringClass(); //获取声明类

                //通过参数类型获取构造器
                constructor = declaringClass.getDeclaredConstructor(getParameterTypes());
            }
            catch (Exception e)
            {
            }
        }
        return constructor;
    }

    @Override
    public String getName()
    {
        return "<init>"; //返回
    }

}
