#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven resolved (their classes into
# target/classes, or target/test-classes for test-only ones) and runs Debian's aapt over the app's
# and the libraries' resources, making R and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1 gen=$2
cd "$(dirname "$0")"
mkdir -p "$target/aars" "$gen" "$target/classes" "$target/test-classes"
aars() { tr ':' '\n' < "$1" | grep . | sort; }

# $1: an .aar; $2: the folder its classes go into
unpack() {
    local dir=$target/aars/$(basename "$1" .aar) jar
    if [ ! -d "$dir" ]; then
        unzip -qo "$1" -d "$dir"
        if [ -d "$dir/res" ]; then
            # aapt 1 reads neither <id name=".."/>, nor formats on android: attributes, nor "@id/" to a new id
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
                -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}

res=(-S src/main/res) packages=()
for aar in $(aars "$target/aar-main.txt"); do
    unpack "$aar" "$target/classes"
    dir=$target/aars/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -f "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $(comm -13 <(aars "$target/aar-main.txt") <(aars "$target/aar-test.txt")); do
    unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    "${res[@]}" -A src/main/assets --extra-packages "$extra"
