// Stand-in for the mobile ads SDK, which no registry serves: the client factory. No ad is ever loaded or shown.
package c.c.b.a.e.a;

public class fl2 {
}
