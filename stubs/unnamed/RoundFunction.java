// Stand-in for the string-hiding round interface: signature only, no job runs it.
package unnamed;

interface RoundFunction {

    void transform(byte[] input, byte[] output);
}
