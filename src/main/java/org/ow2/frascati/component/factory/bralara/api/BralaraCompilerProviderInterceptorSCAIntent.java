package org.ow2.frascati.component.factory.bralara.api;

import java.lang.reflect.Method;
import java.util.List;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor that runs the intent handlers registered for getBralaraCompiler around the call to
 * impl.
 */
public class BralaraCompilerProviderInterceptorSCAIntent extends TinfiComponentInterceptor<BralaraCompilerProvider> implements BralaraCompilerProvider, Interceptor
{
  // Constructor
  // ###################

  public BralaraCompilerProviderInterceptorSCAIntent()
  {
  }

  private BralaraCompilerProviderInterceptorSCAIntent(Object fcItfDelegate)
  {
    setFcItfDelegate(fcItfDelegate);
  }

  // Controller
  // ###################

  private static Method[] METHODS;
  static
  {
    try
    {
      // Method objects are looked up once. METHODS[0] is the key into intentHandlersMap, so its
      // index must match the order here.
      METHODS = new Method[] {
         BralaraCompilerProvider.class.getMethod("getBralaraCompiler")
      };
    }
    catch (NoSuchMethodException mexc)
    {
      // This fires only if BralaraCompilerProvider has no getBralaraCompiler. It surfaces unchecked
      // when the class loads.
      throw new TinfiRuntimeException(mexc);
    }
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException
  {
    super.initFcController(ic);
    // The handler map is built after super init, from the same METHODS that calls use as keys.
    initIntentHandlersMap(METHODS);
  }

  // Clonable
  // ###################

  public Object clone()
  {
    BralaraCompilerProviderInterceptorSCAIntent clone = new BralaraCompilerProviderInterceptorSCAIntent(getFcItfDelegate());
    initFcClone(clone);
    // The clone builds its handler map from METHODS, just as initFcController does.
    clone.initIntentHandlersMap(METHODS);

    return clone;
  }

  // Methods Interface
  // ###################

  public org.objectweb.fractal.bralara.conf.Compiler getBralaraCompiler()
  {
    List<IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);

    // With no handlers, the call goes straight to impl and no join point is created.
    try
    {
      // There is no intent around this method call
      if (handlers.size() == 0)
      {
        return ((BralaraCompilerProvider)impl).getBralaraCompiler();
      }

      // Else at least one intent is used around this method call

      IntentJoinPointImpl<BralaraCompilerProvider> ijp = new IntentJoinPointImpl<BralaraCompilerProvider>();
      ijp.init(handlers,
               getFcComponent(),
               getFcItf(),
               (BralaraCompilerProvider)impl,
               METHODS[0],
               new Object[] {
                 
               });

      // proceed returns Object, so the result is cast back to Compiler.
      return (org.objectweb.fractal.bralara.conf.Compiler)ijp.proceed();

    }
    catch (Throwable t)
    {
      // Runtime exceptions pass through unchanged. Checked throwables and Errors are wrapped in
      // TinfiRuntimeException because the method declares none.
      if (t instanceof RuntimeException)
      {
        throw (RuntimeException)t;
      }
      throw new TinfiRuntimeException(t);
    }
  }
}
