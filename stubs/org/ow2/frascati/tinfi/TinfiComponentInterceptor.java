// Stand-in for the component runtime's base of generated interceptors, which cannot be had here:
// the delegate, the component and interface it serves, and the intent handlers of its methods.
package org.ow2.frascati.tinfi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.InitializationContext;
import org.ow2.frascati.tinfi.api.IntentHandler;

public abstract class TinfiComponentInterceptor<T>
{
  protected Object impl;
  protected Map<Method,List<IntentHandler>> intentHandlersMap;
  private List<IntentHandler> intentHandlers = new ArrayList<IntentHandler>();
  private Component component;
  private Interface itf;

  public Object getFcItfDelegate()
  {
    return impl;
  }

  public void setFcItfDelegate(Object delegate)
  {
    impl = delegate;
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException
  {
    component = (Component)ic.getInterface("component");
    for (Object o : ic.interfaces.values())
    {
      if (o instanceof ComponentInterface && ((ComponentInterface)o).getFcItfImpl() == this)
      {
        itf = (Interface)o;
      }
    }
  }

  public Component getFcComponent()
  {
    return component;
  }

  public Interface getFcItf()
  {
    return itf;
  }

  protected void initIntentHandlersMap(Method[] methods)
  {
    intentHandlersMap = new HashMap<Method,List<IntentHandler>>();
    for (Method m : methods)
    {
      intentHandlersMap.put(m, intentHandlers);
    }
  }

  public void addFcIntentHandler(IntentHandler handler)
  {
    intentHandlers.add(handler);
  }

  protected void initFcClone(TinfiComponentInterceptor<T> clone)
  {
    clone.component = component;
    clone.itf = itf;
    clone.intentHandlers = intentHandlers;
  }

  protected T pushFcAndGet(String itfName, Class<T> itfClass, Object caller)
  {
    return itfClass.cast(impl);
  }

  protected void releaseFcAndPop(T content, boolean hasFailed)
  {
    // A component has one content object, so there is nothing to release.
  }
}
