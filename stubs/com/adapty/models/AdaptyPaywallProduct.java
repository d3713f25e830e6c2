// Stand-in for the Adapty SDK's paywall product, which no registry here serves. None is ever sold.
package com.adapty.models;

public class AdaptyPaywallProduct {
}
