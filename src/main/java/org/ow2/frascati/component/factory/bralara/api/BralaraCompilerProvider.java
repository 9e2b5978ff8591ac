/*
 * Declares the one call through which clients obtain the compiler.
 */
package org.ow2.frascati.component.factory.bralara.api;

/**
 * The compiler-provider service.
 */
public interface BralaraCompilerProvider
{
  org.objectweb.fractal.bralara.conf.Compiler getBralaraCompiler();
}
