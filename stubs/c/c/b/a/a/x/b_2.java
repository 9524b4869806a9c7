// Stand-in for the mobile ads SDK, which no registry serves: the start-up status. No ad is ever loaded or shown.
package c.c.b.a.a.x;

public interface b_2 {
}
