// Stand-in for the Adapty SDK's paywall view configuration, which no registry here serves. The
// stand-in paywall view needs nothing from it.
package com.adapty.models;

public class AdaptyViewConfiguration {
}
