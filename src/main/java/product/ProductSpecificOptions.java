package product;

/** ProductSpecificOptions holds options for products. */
public class ProductSpecificOptions {
    public ProductSpecificOptions() {
        fWindHgt = 0.0;
    }
    /**
     * Wind height defaults to 0.0; no unit or range is enforced.
     */
    public double fWindHgt;
};
