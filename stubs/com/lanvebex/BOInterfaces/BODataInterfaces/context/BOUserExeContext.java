package com.lanvebex.BOInterfaces.BODataInterfaces.context;

/**
 * Stand-in of the portal host: the context in which a user runs business objects.
 */
public interface BOUserExeContext
{
}
