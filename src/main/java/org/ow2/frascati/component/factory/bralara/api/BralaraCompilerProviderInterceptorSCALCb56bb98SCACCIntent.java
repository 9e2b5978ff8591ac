/*
 * Wraps each getBralaraCompiler call in bookkeeping on the component's lifecycle controller. Under
 * the controller's lock, the invocation counter is raised before the call and lowered in a finally
 * block after it. Between the two, the target is obtained with pushFcAndGet, called directly or
 * through the intent handlers, and released with releaseFcAndPop. initFcController must run first,
 * because it resolves the controller and builds the intent handler map.
 */
package org.ow2.frascati.component.factory.bralara.api;

import java.lang.reflect.Method;
import java.util.List;

import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.frascati.tinfi.IntentJoinPointImpl;
import org.ow2.frascati.tinfi.TinfiComponentInterceptor;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.IntentHandler;

/**
 * Interceptor that counts calls on the lifecycle controller around getBralaraCompiler and then
 * applies any intents.
 */
public class BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent extends TinfiComponentInterceptor<BralaraCompilerProvider> implements BralaraCompilerProvider, Interceptor
{
  // Fields
  // ###################

  private SCALifeCycleControllerImpl lifeCycleController;

  // Constructor
  // ###################

  public BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent()
  {
  }

  private BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent(Object fcItfDelegate)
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
      METHODS = new Method[] {
         BralaraCompilerProvider.class.getMethod("getBralaraCompiler")
      };
    }
    catch (NoSuchMethodException mexc)
    {
      throw new TinfiRuntimeException(mexc);
    }
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException
  {
    super.initFcController(ic);
    // Unwrap the interceptors of the lifecycle controller to reach its implementation
    Object scacc = ic.getInterface("lifecycle-controller");
    // If the interface is already the implementation, it is used as is. Otherwise each
    // interceptor's delegate is followed until a non-interceptor is reached, and the cast below
    // throws ClassCastException if that object is not an SCALifeCycleControllerImpl.
    if (!(scacc instanceof SCALifeCycleControllerImpl))
    {
      while (scacc instanceof Interceptor)
      {
        scacc = ((Interceptor)scacc).getFcItfDelegate();
      }
    }
    lifeCycleController = (SCALifeCycleControllerImpl)scacc;

    initIntentHandlersMap(METHODS);
  }

  // Clonable
  // ###################

  public Object clone()
  {
    BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent clone = new BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent(getFcItfDelegate());
    initFcClone(clone);
    // The clone shares the same controller object, so calls through either instance update one
    // counter.
    clone.lifeCycleController = this.lifeCycleController;
    clone.initIntentHandlersMap(METHODS);

    return clone;
  }

  // Methods Interface
  // ###################

  public org.objectweb.fractal.bralara.conf.Compiler getBralaraCompiler()
  {
    // The increment happens before the try, so the outer finally gives it a matching decrement
    // even when pushFcAndGet or the call throws. When fcState is not 2, the controller's method
    // does the increment; when it is 2, the field is raised directly.
    synchronized (lifeCycleController)
    {
      if (lifeCycleController.fcState != 2)
      {
        lifeCycleController.incrementFcInvocationCounter();
      }
      else
      {
        lifeCycleController.fcInvocationCounter += 1;
      }
    }

    try
    {
      // This local impl shadows the inherited field. The inner finally releases exactly the object
      // obtained here and is skipped if pushFcAndGet itself throws.
      BralaraCompilerProvider impl = pushFcAndGet("bralara-compiler-provider",BralaraCompilerProvider.class, this);
      try
      {
        List<IntentHandler> handlers = intentHandlersMap.get(METHODS[0]);

        try
        {
          // There is no intent around this method call
          if (handlers.size() == 0)
          {
            return impl.getBralaraCompiler();
          }

          // Else at least one intent is used around this method call

          IntentJoinPointImpl<BralaraCompilerProvider> ijp = new IntentJoinPointImpl<BralaraCompilerProvider>();
          ijp.init(handlers,
                   getFcComponent(),
                   getFcItf(),
                   impl,
                   METHODS[0],
                   new Object[] {
                     
                   });

          return (org.objectweb.fractal.bralara.conf.Compiler)ijp.proceed();

        }
        catch (Throwable t)
        {
          // Runtime exceptions pass through unchanged, while checked exceptions and Errors are
          // wrapped, because the interface method declares no exceptions.
          if (t instanceof RuntimeException)
          {
            throw (RuntimeException)t;
          }
          throw new TinfiRuntimeException(t);
        }
      }
      finally { this.releaseFcAndPop(impl,false); }
    }
    finally
    {
      synchronized (lifeCycleController)
      {
        // This mirrors the entry check under the same lock, so the branch fcState selects is
        // undone the same way.
        if (lifeCycleController.fcState != 2)
        {
          lifeCycleController.decrementFcInvocationCounter();
        }
        else
        {
          lifeCycleController.fcInvocationCounter -= 1;
        }
      }
    }
  }
}
