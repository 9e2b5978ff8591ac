/*
 * Checks the generated factories end to end: the names, subcomponents, properties and exported
 * interface of both composites, that the provider refuses calls until started and then returns one
 * shared Compiler, and how intent handlers wrap a call. Handlers run in the order added, each
 * reaching the next through proceed; the invocation counter is 1 during the call and 0 after it,
 * and checked exceptions arrive wrapped in TinfiRuntimeException. It also checks an unbound
 * interface object's message and a service reference.
 */
package org.ow2.frascati.component.factory.bralara;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bralara.generated.SCALifeCycleControllerImpl;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.ComponentType;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.bralara.conf.Compiler;
import org.objectweb.fractal.julia.ComponentInterface;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.util.Fractal;
import org.ow2.frascati.component.factory.bralara.api.*;
import org.ow2.frascati.component.factory.bralara.impl.BralaraCompilerProviderImpl;
import org.ow2.frascati.tinfi.TinfiRuntimeException;
import org.ow2.frascati.tinfi.api.control.SCAPropertyController;

public class BralaraTest
{
  /**
   * Relies on the dummy composite holding exactly one subcomponent, which dummyHoldsTheProvider
   * asserts.
   */
  private static Component provider() throws Exception
  {
    Component dummy = new DummyBralaraCompilerProvider().newFcInstance();
    return Fractal.getContentController(dummy).getFcSubComponents()[0];
  }

  private static BralaraCompilerProvider service(Component provider) throws Exception
  {
    // The registered interface object must itself implement BralaraCompilerProvider, so calls go
    // through it and the interceptor rather than straight to the content.
    return (BralaraCompilerProvider)provider.getFcInterface("bralara-compiler-provider");
  }

  @Test
  public void bralaraExportsItsSubcomponentsMembraneGeneration() throws Exception
  {
    Component composite = new Bralara().newFcInstance();
    assertEquals("org.ow2.frascati.component.factory.bralara.Bralara", Fractal.getNameController(composite).getFcName());
    Component[] subs = Fractal.getContentController(composite).getFcSubComponents();
    assertEquals(1, subs.length);
    assertEquals("bralara", Fractal.getNameController(subs[0]).getFcName());
    assertEquals("target", ((SCAPropertyController)subs[0].getFcInterface("sca-property-controller")).getValue("MAVEN-TARGET-DIRECTORY"));
    // assertSame requires the export to hold the subcomponent's very interface object, not a copy.
    assertSame(subs[0].getFcInterface("membrane-generation"), Fractal.getBindingController(composite).lookupFc("membrane-generation"));

    InterfaceType[] itfs = ((ComponentType)new Bralara().getFcInstanceType()).getFcInterfaceTypes();
    assertEquals(1, itfs.length);
    assertEquals("membrane-generation", itfs[0].getFcItfName());
    assertFalse(itfs[0].isFcClientItf());
  }

  @Test
  public void dummyHoldsTheProvider() throws Exception
  {
    Component composite = new DummyBralaraCompilerProvider().newFcInstance();
    assertEquals("org.ow2.frascati.component.factory.bralara.DummyBralaraCompilerProvider", Fractal.getNameController(composite).getFcName());
    Component[] subs = Fractal.getContentController(composite).getFcSubComponents();
    assertEquals(1, subs.length);
    assertEquals("dummy-bralara-compiler-provider", Fractal.getNameController(subs[0]).getFcName());
    // The dummy composite exports nothing, so the provider is reachable only through its content
    // controller.
    assertEquals(0, ((ComponentType)new DummyBralaraCompilerProvider().getFcInstanceType()).getFcInterfaceTypes().length);
  }

  @Test
  public void startedProviderHandsOutItsCompiler() throws Exception
  {
    Component provider = provider();
    SCALifeCycleControllerImpl lc = (SCALifeCycleControllerImpl)Fractal.getLifeCycleController(provider);
    try
    {
      // With fcState still 0, the call is expected to fail in incrementFcInvocationCounter with
      // IllegalStateException, before the counter is raised.
      service(provider).getBralaraCompiler();
      fail("a stopped component must refuse the call");
    }
    catch (IllegalStateException expected)
    {
    }
    lc.startFc();
    Compiler compiler = service(provider).getBralaraCompiler();
    assertNotNull(compiler);
    // The same object comes back each time because BralaraCompilerProviderImpl holds one final
    // Compiler.
    assertSame(compiler, service(provider).getBralaraCompiler());
    // Trace: the refused call threw before incrementing, and each started call went 0 to 1 and
    // back, so 0 shows no call left a count behind.
    assertEquals(0, lc.fcInvocationCounter);
  }

  @Test
  public void unboundInterfaceFailsWithItsMessage()
  {
    try
    {
      // The no-argument constructor leaves the target null, so the call has nothing to forward to.
      new BralaraCompilerProviderFcInItf().getBralaraCompiler();
      fail();
    }
    catch (NullPointerException expected)
    {
      assertTrue(expected.getMessage().contains("complementary interface is not bound"));
    }
  }

  @Test
  public void intentsRunInOrderAroundTheCountedCall() throws Exception
  {
    Component provider = provider();
    final SCALifeCycleControllerImpl lc = (SCALifeCycleControllerImpl)Fractal.getLifeCycleController(provider);
    lc.startFc();
    // This is the interceptor that the factory put behind the interface object.
    BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent interceptor = (BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent)
        ((ComponentInterface)service(provider)).getFcItfImpl();
    // Called before any handler is added, so this is the content's own Compiler.
    final Compiler real = interceptor.getBralaraCompiler();
    final Compiler other = new Compiler();
    final List<Object> seen = new ArrayList<Object>();
    final Throwable[] failure = {null};
    // Added first, so it runs first; its proceed runs the second handler and then the content, and
    // it swaps the result for other.
    interceptor.addFcIntentHandler(ijp -> { seen.add("first"); assertSame(real, ijp.proceed()); return other; });
    interceptor.addFcIntentHandler(ijp -> {
      // Recording 1 here shows the counter is raised before the handlers run.
      seen.add(lc.fcInvocationCounter);
      if (failure[0] != null) throw failure[0];
      return ijp.proceed();
    });

    assertSame(other, service(provider).getBralaraCompiler());
    assertEquals(Arrays.<Object>asList("first", 1), seen);

    // The second handler now throws a checked exception that passes up through the first handler's
    // proceed uncaught.
    failure[0] = new Exception("checked");
    try
    {
      service(provider).getBralaraCompiler();
      fail();
    }
    catch (TinfiRuntimeException expected)
    {
      assertSame(failure[0], expected.getCause());
    }
    // The counter is lowered even when the call fails.
    assertEquals(0, lc.fcInvocationCounter);
  }

  @Test
  public void scaIntentInterceptorRunsHandlersAndKeepsTheErrorRule() throws Exception
  {
    // Builds the interceptor variant without a life-cycle check by hand, as the factory would.
    BralaraCompilerProviderInterceptorSCAIntent interceptor = new BralaraCompilerProviderInterceptorSCAIntent();
    interceptor.setFcItfDelegate(new BralaraCompilerProviderImpl());
    InitializationContext ic = new InitializationContext();
    ic.create();
    // The context holds only a component entry, so no interface object in it targets this
    // interceptor.
    ic.interfaces.put("component", provider());
    interceptor.initFcController(ic);
    final Compiler other = new Compiler();
    final Throwable[] failure = {null};
    interceptor.addFcIntentHandler(ijp -> {
      if (failure[0] != null) throw failure[0];
      assertNotNull(ijp.proceed());
      return other;
    });

    assertSame(other, interceptor.getBralaraCompiler());
    // Trace: the checked Exception comes back as a TinfiRuntimeException whose cause is it; the
    // IllegalArgumentException comes back itself, unwrapped.
    for (Throwable t : new Throwable[] {new Exception("checked"), new IllegalArgumentException("unchecked")})
    {
      failure[0] = t;
      try
      {
        interceptor.getBralaraCompiler();
        fail();
      }
      catch (RuntimeException e)
      {
        assertSame(t, t instanceof RuntimeException ? e : e.getCause());
        assertEquals(!(t instanceof RuntimeException), e instanceof TinfiRuntimeException);
      }
    }
  }

  @Test
  public void serviceReferenceForwardsToTheService()
  {
    BralaraCompilerProviderImpl service = new BralaraCompilerProviderImpl();
    BralaraCompilerProviderFcSR sr = new BralaraCompilerProviderFcSR(BralaraCompilerProvider.class, service);
    // getService returns the reference itself, not the object it wraps.
    assertSame(sr, sr.getService());
    // Both give the same Compiler because the reference forwards to the one service object.
    assertSame(service.getBralaraCompiler(), sr.getBralaraCompiler());
  }
}
