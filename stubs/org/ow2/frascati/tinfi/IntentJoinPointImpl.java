// Stand-in for the component runtime's intent join point, which cannot be had here: it runs the
// handlers in turn, then the intercepted method.
package org.ow2.frascati.tinfi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.ow2.frascati.tinfi.api.IntentHandler;

public class IntentJoinPointImpl<T>
{
  private List<IntentHandler> handlers;
  private T impl;
  private Method method;
  private Object[] args;
  private int next;

  public void init(List<IntentHandler> handlers, Component component, Interface itf, T impl, Method method, Object[] args)
  {
    this.handlers = handlers;
    this.impl = impl;
    this.method = method;
    this.args = args;
    next = 0;
  }

  public Object proceed() throws Throwable
  {
    if (next < handlers.size())
    {
      return handlers.get(next++).invoke(this);
    }
    try
    {
      return method.invoke(impl, args);
    }
    catch (InvocationTargetException ite)
    {
      throw ite.getCause();
    }
  }
}
