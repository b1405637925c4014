package com.google.appinventor.components.runtime;

// Stand-in for App Inventor's Component interface (its runtime is not served by a registry): what a
// screen and the components on it are, for events to name their source.
public interface Component
{
}
