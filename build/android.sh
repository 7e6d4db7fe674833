#!/usr/bin/env bash
# Build step run by Maven (generate-sources): does what Android's Gradle plugin would.
# - unpacks the AARs that maven-dependency-plugin copied into target/aars and puts their classes
#   into target/classes, where kapt, kotlinc, javac and surefire see them;
# - compiles src/main/res with the AARs' resources by Debian's aapt into target/resources.ap_,
#   keeping the ids of the committed R.java (a public.xml is generated from it), and writes the
#   libraries' R classes to target/generated-sources/r;
# - tells Robolectric where the resources and the manifest are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r $t/pin
mkdir -p $t/aar $t/classes/com/android/tools $t/generated-sources/r $t/pin/values

res=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$d/res" ]; then
    # aapt 1 does not know aapt2's <id name=".."/> shorthand.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# Pin the app's ids to the values in R.java; resources that are not there, and navigation, which
# aapt 1 cannot compile, are skipped.
awk '
  /static final class/ { type = $5 }
  /public static int/ { name = $4; id = $6; sub(/;/, "", id); print type, name, id }
' src/main/java/com/bravetia/test/R.java | {
  echo '<resources>'
  while read -r type name id; do
    case $type in
      navigation) continue ;;
      id) echo "<item type=\"id\" name=\"$name\"/>" ;;
      style) name=${name//_/.}; grep -rqs "name=\"$name\"" src/main/res/values || continue ;;
      string|color) grep -rqs "name=\"$name\"" src/main/res/values || continue ;;
      *) ls src/main/res/$type*/$name.* >/dev/null 2>&1 || continue ;;
    esac
    echo "<public type=\"$type\" name=\"$name\" id=\"$id\"/>"
  done
  echo '</resources>'
} > $t/pin/values/public.xml

aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S $t/pin -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F $t/resources.ap_ -J $t/generated-sources/r
rm $t/generated-sources/r/com/bravetia/test/R.java

cat > $t/classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bravetia.test
EOF
