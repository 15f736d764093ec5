// Stand-in for the string-hiding round interface: signature only.
package unnamed;

interface RoundFunction {

    void transform(byte[] input, byte[] output);
}
