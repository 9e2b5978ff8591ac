/*
 * Assembles the provider component in a set order: a type with one server interface, an
 * interceptor delegating to a new BralaraCompilerProviderImpl, the life-cycle controller, and the
 * interface object whose target is that interceptor. The interceptor is initialized last, with the
 * component's interfaces. Each call makes a new content object and so a new Compiler.
 */
package org.ow2.frascati.component.factory.bralara.impl;

import bralara.generated.ComponentImpl;
import bralara.generated.SCALifeCycleControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.ow2.frascati.component.factory.bralara.api.BralaraCompilerProvider;
import org.ow2.frascati.component.factory.bralara.api.BralaraCompilerProviderFcInItf;
import org.ow2.frascati.component.factory.bralara.api.BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent;

/**
 * Makes the primitive provider component: a life-cycle controller and a bralara-compiler-provider
 * server interface whose calls go through the life-cycle interceptor to the content.
 */
public class BralaraCompilerProviderImplFCscaPrimitiveFC8560c38b
{
  public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException
  {
    InterfaceType itfType = new BasicInterfaceType("bralara-compiler-provider", BralaraCompilerProvider.class.getName(), false, false, false);
    ComponentImpl component = new ComponentImpl(new BasicComponentType(new InterfaceType[] {itfType}));
    BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent interceptor = new BralaraCompilerProviderInterceptorSCALCb56bb98SCACCIntent();
    interceptor.setFcItfDelegate(new BralaraCompilerProviderImpl());
    // fcState starts at 0, so the new component is stopped until startFc is called.
    component.interfaces.put("lifecycle-controller", new SCALifeCycleControllerImpl());
    component.interfaces.put("bralara-compiler-provider", new BralaraCompilerProviderFcInItf(component, "bralara-compiler-provider", itfType, false, interceptor));

    InitializationContext ic = new InitializationContext();
    // The context shares the component's own map rather than a copy, so at initialization the
    // interceptor is handed both entries put above.
    ic.interfaces = component.interfaces;
    interceptor.initFcController(ic);
    return component;
  }
}
