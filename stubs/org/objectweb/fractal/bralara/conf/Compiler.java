// Stand-in for the compiler engine that the provider hands out; the engine is not rebuilt here.
package org.objectweb.fractal.bralara.conf;

public class Compiler
{
}
